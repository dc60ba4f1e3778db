package app.modules.library.core.extra;

/** The data-binding mapper of a library module that app.main.databinding.LayoutBinderMapper depends on: that module has no layouts here. */
public class AppDataBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
