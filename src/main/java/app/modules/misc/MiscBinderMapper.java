package app.modules.misc;

/** The data-binding mapper of a library module that app.modules.databinding.mapper.main.LayoutBinderMapper depends on: that module has no layouts here. */
public class MiscBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
