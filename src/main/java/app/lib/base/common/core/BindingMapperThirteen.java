package app.lib.base.common.core;

/** The data-binding mapper of a library module that app.main.core.binding.AppDataBinderMapper depends on: that module has no layouts here. */
public class BindingMapperThirteen extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
