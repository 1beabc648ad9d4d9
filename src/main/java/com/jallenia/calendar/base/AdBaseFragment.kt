/*
 * Base for fragments that inflate a data binding and get their ViewModel by reflection.
 * onCreateView inflates the layout and binds it to the view lifecycle. onViewCreated then creates
 * the ViewModel and calls initView, initDataObserver and loadData in that order, and it registers
 * with EventBus when regEvent returns true. onDestroyView undoes that registration.
 */
package com.jallenia.calendar.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.ext.getClazz
import com.jallenia.calendar.AdBaseActivity
import org.greenrobot.eventbus.EventBus

/** Base of the tab fragments: binding from [getLayoutId], ViewModel from the first type argument. */
abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB

    /**
     * Throws ClassCastException when the host is not an AdBaseActivity, and IllegalStateException
     * when the fragment is detached.
     */
    protected val hostActivity: AdBaseActivity<*, *>
        get() = requireActivity() as AdBaseActivity<*, *>

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    protected open fun loadData() {
    }

    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties LiveData updates in the binding to the view's lifecycle, so they stop when the view
        // is destroyed even though the fragment lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same model survives the view being recreated.
        mViewModel = ViewModelProvider(this)[getClazz(this)]
        initView()
        initDataObserver()
        loadData()
        // EventBus throws when a class with no @Subscribe methods registers, so regEvent may
        // return true only in subclasses that have them.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
