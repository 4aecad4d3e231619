package androidx.databinding;

/** What the data-binding compiler generates: DataBindingUtil creates this exact class, which adds the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.allevia.androidmovingsynchronizationassistant.DataBinderMapperImpl());
    }
}
