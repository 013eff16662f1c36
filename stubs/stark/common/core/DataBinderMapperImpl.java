// Stand-in for the maker's stark.common.core library mapper: it binds no layout.
package stark.common.core;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
