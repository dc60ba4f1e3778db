package app.ui.panel;

import app.dp.widget.BasePresenter;

/** The report page's presenter: it holds the page while attached. */
public class ReportPresenter extends BasePresenter {
}
