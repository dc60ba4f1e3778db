package app.scan.viewmodel

import android.graphics.Paint
import androidx.lifecycle.ViewModelProvider
import app.ads.startup.navigate
import app.ads.startup.clicks as setOnClick
import app.config.network.AuthToken
import app.databinding2.ItemsBinding
import app.decode.Base64Decryptor
import app.ui.base3.BindingFragment
import com.lorbenix.android.R
import com.t.n.StringDecoder

class ItemsFragment : BindingFragment<ItemsBinding, DeviceViewModel>() {

    override fun getLayoutId(): Int = R.layout.otm

    override fun initViews() {

    }

    override fun createViewModel(): DeviceViewModel {
        return ViewModelProvider(requireActivity(), DeviceViewModelFactory())[DeviceViewModel::class.java]
    }

    override fun loadData() {
        val message = StringDecoder.decode(byteArrayOf(), 243)
        binding.linkText.run {
            text = message
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            setOnClick {
                navigate(requireContext(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114)) {
                    // Pass the current device list along only when it is an ArrayList
                    val devices = viewModel.devices.value as? ArrayList<AuthToken>
                    if (devices != null) {
                        val key = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 248)
                        withParcelableArrayList(key, devices)
                    }
                }
            }
        }
    }

    private fun updateCount(devices: MutableList<AuthToken>?) {
        val prefix = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 212)
        val suffix = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 160)
        binding.countText.run {
            text = StringBuilder().also { builder ->
                builder.append(prefix)
                val number = devices?.size ?: 0
                builder.append(number)
                builder.append(suffix)
            }.toString()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.devices.observe(viewLifecycleOwner, ::updateCount)
    }

    override fun clearViewCache() {
    }
}
