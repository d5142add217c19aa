package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil's mapper, which hands each
 * layout to the module mappers that know it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privoto.DataBinderMapperImpl());
    }
}
