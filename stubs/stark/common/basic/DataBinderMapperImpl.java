// Stand-in for the maker's stark.common.basic library mapper: it binds no layout.
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
