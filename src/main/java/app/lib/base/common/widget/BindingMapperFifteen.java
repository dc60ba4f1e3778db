package app.lib.base.common.widget;

/** The data-binding mapper of a library module that app.main.core.binding.AppDataBinderMapper depends on: that module has no layouts here. */
public class BindingMapperFifteen extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
