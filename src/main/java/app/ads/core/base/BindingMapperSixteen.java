package app.ads.core.base;

/** The data-binding mapper of a library module that app.main.databinding.LayoutBinderMapper depends on: that module has no layouts here. */
public class BindingMapperSixteen extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
