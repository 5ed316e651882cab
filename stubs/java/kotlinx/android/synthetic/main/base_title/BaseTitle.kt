/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin
 * (kotlin-android-extensions, no longer available) generates for layout base_title.
 * Each property looks its view up by id; a missing view throws NullPointerException.
 */
package kotlinx.android.synthetic.main.base_title

import android.app.Activity
import android.widget.LinearLayout
import com.welrovia.xjxh.xjmendianguanli.R

val Activity.base_title_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.base_title_ll)!!
