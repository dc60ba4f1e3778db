package app.ui.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.download.model.Acceptor
import com.lorbenix.android.R

/**
 * A feature card's prompt step (what a promo banner card shows by default): one button that goes on.
 * Tapping it hands `true` to the card's callback, once.
 */
class PromptFragment : Fragment() {

    private var callback: Acceptor<Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.prompt_button).setOnClickListener {
            val target = callback ?: return@setOnClickListener
            callback = null
            target.accept(true)
        }
    }

    companion object {
        @JvmStatic
        fun create(callback: Acceptor<Boolean>): PromptFragment = PromptFragment().also { it.callback = callback }
    }
}
