/*
 * Runs the character search screen. On creation it injects and attaches a presenter, sets up a
 * vertical results list backed by a SearchAdapter, and wires the buttons and the query listener,
 * then asks the presenter to load the data. The presenter answers through searchElementResult,
 * setProgressLoading and showToast, while typed text filters the adapter locally. Every callback
 * finds the adapter on the RecyclerView and casts it back.
 */
package it.rai.digital.yoyo.ui.activity.search

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.adapter.SearchAdapter
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.isNetworkAvailable
import javax.inject.Inject

class SearchActivity: BaseActivity(), SearchContract.View,
    View.OnClickListener, SearchView.OnQueryTextListener {

    @Inject
    lateinit var presenter: SearchContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_search)
        this.setImgBkg(findViewById(R.id.imgBkgSearch))

        // Injection must come before presenter is touched: reading the lateinit presenter
        // uninjected throws.
        this.baseActivityViewModel.getActivityComponent()?.inject(this)
        presenter.attachView(this)

        // The loading view's background must be an AnimationDrawable, or this cast throws.
        findViewById<View>(R.id.viewSearchAvatarLoading).background.apply {
            setSpinnerAnim(this as AnimationDrawable)
        }

        val searchAdapter = SearchAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerViewSearchResults)
            .layoutManager = LinearLayoutManager(
            applicationContext,
            RecyclerView.VERTICAL,
            false
        )
        // The adapter is installed before loading starts, so searchElementResult and
        // onQueryTextChange can always cast it to SearchAdapter.
        findViewById<RecyclerView>(R.id.recyclerViewSearchResults).adapter = searchAdapter

        findViewById<AppCompatImageView>(R.id.imageViewSearchBackArrow).setOnClickListener(this)
        findViewById<SearchView>(R.id.searchViewTextSearch).setOnQueryTextListener(this)

        findViewById<AppCompatImageView>(R.id.cancelTextSearchInput).visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.cancelTextSearchInput).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imageViewSearchIcon).setOnClickListener(this)

        // Started last, after all views are wired, since the presenter immediately calls
        // setProgressLoading on this view.
        presenter.retrieveSearchElements(restServiceImpl, isNetworkAvailable(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // After detach the presenter's view is null, so results arriving later are dropped instead
        // of touching a destroyed activity.
        presenter.detachView(this)
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null text fails this check and shows the cancel icon; only an empty string hides it.
        if(newText?.isEmpty() == true){
            findViewById<AppCompatImageView>(R.id.cancelTextSearchInput).visibility = View.INVISIBLE
        }else{
            findViewById<AppCompatImageView>(R.id.cancelTextSearchInput).visibility = View.VISIBLE
        }

        val search = findViewById<RecyclerView>(R.id.recyclerViewSearchResults).adapter as SearchAdapter

        search.filter.filter(newText)

        // Returning false lets the SearchView also apply its default handling.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imageViewSearchBackArrow -> finish()

            R.id.cancelTextSearchInput ->{
                val queryField = findViewById<SearchView>(R.id.searchViewTextSearch)
                // Clearing with submit set to true fires onQueryTextChange with an empty string,
                // which hides the cancel icon and resets the filter, and also fires
                // onQueryTextSubmit.
                queryField.setQuery("", true)
            }

            R.id.imageViewSearchIcon ->{
                val imgSearchManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // Only when no text input is active does it toggle the soft keyboard and focus the
                // search field, so repeated taps don't close an open keyboard.
                if(!imgSearchManager.isAcceptingText){
                    imgSearchManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    findViewById<SearchView>(R.id.searchViewTextSearch).requestFocus()
                }
            }
        }
    }

    override fun searchElementResult(searchList: List<CharacterEntity>) {
        val searchAdapter = findViewById<RecyclerView>(R.id.recyclerViewSearchResults).adapter as SearchAdapter
        // Replaces the adapter's data with the full list; the current filter text is not reapplied
        // here.
        searchAdapter.setData(searchList)
    }

    override fun setProgressLoading(isLoading: Boolean) {
        // With no spinner yet, it waits for the loading view to be laid out, registers its
        // background as the spinner, and retries with the same flag.
        spinnerAnim?:let {
            findViewById<View>(R.id.viewSearchAvatarLoading).post {
                findViewById<View>(R.id.viewSearchAvatarLoading).background.also {
                    setSpinnerAnim(it as AnimationDrawable)
                    setProgressLoading(isLoading)
                }
            }
            return
        }

        if(isLoading) {
            findViewById<RecyclerView>(R.id.recyclerViewSearchResults).visibility = View.INVISIBLE
            // Safe call because the loading root may be absent from the layout.
            findViewById<ConstraintLayout>(R.id.loadingSearchAvatarRoot)?.visibility = View.VISIBLE

            spinnerAnim?.apply {
                if(!this.isRunning)
                    this.start()
            }
            return
        }

        findViewById<RecyclerView>(R.id.recyclerViewSearchResults).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.loadingSearchAvatarRoot)?.visibility = View.INVISIBLE

        spinnerAnim?.apply {
            if(this.isRunning){
                this.stop()
            }
        }
    }

    override fun showToast(message: String) {
        val toastView = Toast(applicationContext)
        // Builds a Toast on the application context and hands it to customLayout with the inflater
        // and message.
        customLayout(toastView, layoutInflater, 0, message)
    }
}
