/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin
 * (kotlin-android-extensions, no longer available) generates for layout actionbar_home_view.
 * Each property looks its view up by id; a missing view throws NullPointerException.
 */
package kotlinx.android.synthetic.main.actionbar_home_view

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.welrovia.xjxh.xjmendianguanli.R

val Activity.iv_scan: View get() = findViewById<View>(R.id.iv_scan)!!
val Activity.btn_browse: Button get() = findViewById<Button>(R.id.btn_browse)!!
val Activity.btn_confirm: Button get() = findViewById<Button>(R.id.btn_confirm)!!
val Activity.et1: AutoCompleteTextView get() = findViewById<AutoCompleteTextView>(R.id.et1)!!
val Activity.et2: EditText get() = findViewById<EditText>(R.id.et2)!!
val Activity.et3: EditText get() = findViewById<EditText>(R.id.et3)!!
val Activity.et4: EditText get() = findViewById<EditText>(R.id.et4)!!
val Activity.tv_tag_1: TextView get() = findViewById<TextView>(R.id.tv_tag_1)!!
val Activity.tv_tag_2: TextView get() = findViewById<TextView>(R.id.tv_tag_2)!!
val Activity.tv_tag_3: TextView get() = findViewById<TextView>(R.id.tv_tag_3)!!
val Activity.tv_tag_4: TextView get() = findViewById<TextView>(R.id.tv_tag_4)!!
