/*
 * Shows the other-app screen by inflating its view binding; initViews sets up nothing further.
 */
package judi.com.kottlinbase.ui.other

import databinding.ActivityOtherAppBinding
import baseactivity.BaseActivity

class OtherAppActivity : BaseActivity() {


    override fun inflateLayout() {
        setViewBinding(ActivityOtherAppBinding.inflate(layoutInflater))
    }

    override fun initViews() {

    }
}
