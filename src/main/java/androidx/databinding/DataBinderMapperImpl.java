package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name, written the way the data-binding
 * compiler generates it for the app module. It adds the app's own mapper; MergedDataBinderMapper
 * then follows that mapper's collectDependencies for the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in androidx.databinding, such as DataBindingUtil, can create
   * it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.dravelix.inquiry.DataBinderMapperImpl());
  }
}
