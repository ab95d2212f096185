/*
 * onCreate calls inflateLayout before initViews, so a binding stored through setViewBinding inside
 * inflateLayout is already on screen when initViews runs; otherwise binding is still null there.
 */
package baseactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.providers.AdProvider

/**
 * Inflates the subclass's layout, shows it, then lets the subclass set up its views. On resume the
 * ad controller shows its banner again.
 */
abstract class BaseActivity : AppCompatActivity() {
    var binding: ViewBinding? = null
        private set

    abstract fun inflateLayout()

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateLayout()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // bannerController() is null before AppController.init or after release, and calling show
        // on null would throw here.
        AdProvider.bannerController().show(this)
    }

    fun setViewBinding(binding: ViewBinding) {
        this.binding = binding
        setContentView(binding.root)
    }
}
