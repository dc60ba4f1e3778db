package app.extra.config;

/** The data-binding mapper of a library module that app.main.core.binding.AppDataBinderMapper depends on: that module has no layouts here. */
public class ConfigDataBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
