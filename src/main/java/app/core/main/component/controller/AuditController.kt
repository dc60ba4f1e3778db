package app.core.main.component.controller

import app.databinding.layout.BindingCallback
import com.alibaba.android.arouter.facade.template.IProvider

/** The provider that audit mode switches: its binding is undone while audit mode is on. */
interface AuditController : IProvider {

    /** The binding to undo when audit mode comes on and to make again when it goes off. */
    fun bindingCallback(): BindingCallback?
}
