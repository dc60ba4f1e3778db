package app.lib.base.common.ui;

/** The data-binding mapper of a library module that app.main.core.binding.AppDataBinderMapper depends on: that module has no layouts here. */
public class UiDataBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
