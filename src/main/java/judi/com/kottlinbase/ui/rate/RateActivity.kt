/*
 * Shows the rate screen from its view binding, and destroys the binding's native banner, if
 * present, when the activity is destroyed.
 */
package judi.com.kottlinbase.ui.rate

import databinding.ActivityRateBinding
import baseactivity.BaseActivity

class RateActivity : BaseActivity() {

    override fun inflateLayout() {
        setViewBinding(ActivityRateBinding.inflate(layoutInflater))
    }

    override fun initViews() {
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding as ActivityRateBinding).nativeBanner?.destroy()
    }
}
