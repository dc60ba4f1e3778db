package app.modules.library.support.core;

/** The data-binding mapper of a library module that app.main.databinding.LayoutBinderMapper depends on: that module has no layouts here. */
public class SupportBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
