/*
 * Checks the generated data-binding classes against their layouts. Each inflated binding must be
 * the Impl named after its layout, and each public field must hold the view in that binding's tree
 * whose resource name matches the field. The last tests read the mapper's private tag table by
 * reflection to inflate every mapped layout, and call DataBinderMapperImpl's tag check and tag
 * lookup directly.
 */
package com.jallenia.calendar.databinding

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bananacalendar.lucky.R
import com.jallenia.calendar.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val mapper = DataBinderMapperImpl()

    /**
     * A FrameLayout parent gives the root its layout params, while passing false leaves the root
     * detached.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    /**
     * Turns snake_case into lowerCamelCase, e.g. home_container_vp becomes homeContainerVp.
     */
    private fun camel(s: String) = s.split('_').let { p -> p[0] + p.drop(1).joinToString("") { it.replaceFirstChar(Char::uppercase) } }

    /** Each public field of the binding holds the view of its layout whose id it is named after; [ids] maps a
     *  renamed field to its id, "" to the root. An included binding is checked through its root view. */
    private fun assertBound(binding: ViewDataBinding, vararg ids: Pair<String, String>) {
        val renamed = mapOf(*ids)
        // The runtime class is the Impl subclass, so the public fields are read from its
        // superclass, the abstract binding.
        val fields = binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }
        assertTrue(fields.isNotEmpty())
        for (field in fields) {
            val value = field.get(binding)
            // A field of any other type fails the cast to View.
            val view = if (value is ViewDataBinding) value.root else value as View
            val id = renamed[field.name]
            // The root field is checked by identity against binding.root instead of by resource
            // name.
            if (id == "") {
                assertSame(field.name, binding.root, view)
                continue
            }
            val name = context.resources.getResourceEntryName(view.id)
            // A renamed field must match its id exactly; any other field must equal the camel
            // form, e.g. tvTitle for tv_title.
            if (id != null) assertEquals(id, name) else assertEquals(field.name, camel(name))
            // The lookup from the root must find this same view, so the field belongs to this
            // tree.
            assertSame(field.name, view, binding.root.findViewById(view.id))
        }
    }

    @Test
    fun fragmentLayoutsInflateToTheirImplWithEachFieldBound() {
        val my = inflate<FragmentMyBinding>(R.layout.fragment_my)
        assertTrue(my is FragmentMyBindingImpl)
        assertBound(my, "rootFrame" to "")
        assertEquals(com.jallenia.ad.R.id.tv_title, my.tvTitle.id)

        val home = inflate<FragmentHomeContainerBinding>(R.layout.fragment_home_container)
        assertTrue(home is FragmentHomeContainerBindingImpl)
        assertBound(home, "rootFrame" to "", "viewPager" to "home_container_vp")

        val weather = inflate<FragmentWeatherBinding>(R.layout.fragment_weather)
        assertTrue(weather is FragmentWeatherBindingImpl)
        assertBound(weather, "rootLayout" to "", "refreshLayout" to "swipe_refresh_layout")
        // The root must carry its binding, so getBinding returns the same object.
        assertSame(weather, DataBindingUtil.getBinding<ViewDataBinding>(weather.root))
    }

    @Test
    fun setContentViewBindsSplashWithItsIncludedLoadingLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val splash = DataBindingUtil.setContentView<ActivitySplashBinding>(activity, R.layout.activity_splash)
        assertTrue(splash is ActivitySplashBindingImpl)
        assertBound(splash)
        assertTrue(splash.loadingLayout is IncludeSplashLayoutLoadingBindingImpl)
        assertBound(splash.loadingLayout)
        // The included layout's root takes the include's id, so the activity finds it as
        // loading_layout.
        assertSame(splash.loadingLayout.root, activity.findViewById(R.id.loading_layout))
        assertEquals(100, splash.loadingLayout.progressBar.max)
    }

    @Test
    fun everyMappedLayoutInflatesToItsOwnImpl() {
        // sKeys is private and static, hence setAccessible and a null receiver.
        val lookup = Class.forName("com.jallenia.calendar.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>
        // Pins the count of mapped layouts, so adding or removing a binding layout changes this
        // number.
        assertEquals(123, lookup.size)
        for ((tag, layout) in lookup) {
            // e.g. layout/fragment_my_0 becomes fragment_my, then FragmentMyBindingImpl.
            val name = (tag as String).removePrefix("layout/").removeSuffix("_0")
            val expected = camel(name).replaceFirstChar(Char::uppercase) + "BindingImpl"
            // The tag is the failure message, naming the layout that broke.
            assertEquals(tag, expected, inflate<ViewDataBinding>(layout as Int).javaClass.simpleName)
        }
    }

    @Test
    fun rootWithAnotherLayoutsTagIsRejected() {
        val root = FrameLayout(context).apply { tag = "layout/fragment_home_container_0" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            // The root is tagged for fragment_home_container but the fragment_my layout is asked
            // for, so the mapper rejects it.
            mapper.getDataBinder(null, root, R.layout.fragment_my)
        }
        assertEquals("The tag for fragment_my is invalid. Received: layout/fragment_home_container_0", error.message)
    }

    @Test
    fun getLayoutIdMapsKnownTagsOnly() {
        assertEquals(R.layout.fragment_my, mapper.getLayoutId("layout/fragment_my_0"))
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }
}
