package app.extension.core.base;

/** The data-binding mapper of a library module that app.main.databinding.LayoutBinderMapper depends on: that module has no layouts here. */
public class ExtensionBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
