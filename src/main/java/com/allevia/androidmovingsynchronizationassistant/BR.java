package com.allevia.androidmovingsynchronizationassistant;

/** The binding variable ids, as the data-binding compiler numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int onClickListener = 10;
    public static final int viewModel = 16;
}
