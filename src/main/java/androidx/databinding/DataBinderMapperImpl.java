package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} loads by this name; data binding's compiler writes it for each app.
 * It hands on to the app's own mapper, which collects the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pl.com.lanlalix.mobile.app.DataBinderMapperImpl());
    }
}
