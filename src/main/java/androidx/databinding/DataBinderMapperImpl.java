package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates when it loads. It hands every layout on to the
 * module's mapper, which also brings in the adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalrara.jyb.DataBinderMapperImpl());
    }
}
