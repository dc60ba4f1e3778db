package app.components.common.binding;

/** The data-binding mapper of a library module that app.modules.databinding.mapper.main.LayoutBinderMapper depends on: that module has no layouts here. */
public class CommonComponentsBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
