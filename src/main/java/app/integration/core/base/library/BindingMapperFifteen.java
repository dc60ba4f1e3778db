package app.integration.core.base.library;

/** The data-binding mapper of a library module that app.main.databinding.LayoutBinderMapper depends on: that module has no layouts here. */
public class BindingMapperFifteen extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
