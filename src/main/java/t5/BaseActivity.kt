package t5

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Inflates the subclass's layout, shows it, then lets the subclass set up its views.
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

    fun setViewBinding(binding: ViewBinding) {
        this.binding = binding
        setContentView(binding.root)
    }
}
