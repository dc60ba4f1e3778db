package app.modules.common.core;

/** The data-binding mapper of a library module that app.main.databinding.LayoutBinderMapper depends on: that module has no layouts here. */
public class CommonBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
