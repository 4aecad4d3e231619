package androidx.databinding.library.baseAdapters;

/** BR of databinding-adapters; generated in the app build, not shipped in the AAR. */
public class BR {
    public static final int _all = 0;
}
