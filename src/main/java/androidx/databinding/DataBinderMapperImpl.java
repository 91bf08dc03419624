package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads: the app's own mapper plus the mappers it
 * depends on (MergedDataBinderMapper adds those through collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.com.solsato.DataBinderMapperImpl());
    }
}
