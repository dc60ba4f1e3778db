package app.main.settings;

/** The data-binding mapper of a library module that app.main.databinding.LayoutBinderMapper depends on: that module has no layouts here. */
public class BindingMapperEighteen extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
