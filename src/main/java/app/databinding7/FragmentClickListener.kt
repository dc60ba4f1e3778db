package app.databinding7

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.core.feature.FeatureManager

class FragmentClickListener(private val owner: MineTabFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = owner.requireActivity() as AppCompatActivity
        FeatureManager.currentConfig()?.showPrivacy(activity)
    }
}
