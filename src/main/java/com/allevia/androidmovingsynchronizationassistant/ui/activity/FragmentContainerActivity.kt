/*
 * Hosts any fragment by class name: start() puts the class name and an argument bundle into the
 * intent, and onCreate builds that fragment through the fragment factory and places it in the
 * container.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.allevia.androidmovingsynchronizationassistant.R

/** Shows one page (a fragment class with its arguments) on a screen of its own. */
class FragmentContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, so replacing again would create a second copy.
        if (savedInstanceState == null) {
            // The factory builds the class from its name, so the intent must carry one or the !!
            // throws.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT = "fragment"
        private const val EXTRA_ARGS = "args"

        fun start(context: Context, fragment: Class<out Fragment>, args: Bundle?) {
            val intent = Intent(context, FragmentContainerActivity::class.java)
                .putExtra(EXTRA_FRAGMENT, fragment.name)
                .putExtra(EXTRA_ARGS, args)
            // Starting an activity from a context that is not an activity, such as the
            // application, needs a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
