/*
 * Runs a three-page onboarding walkthrough in a ViewFlipper and hands the profile choice to the
 * host activity. Next and previous buttons move stepCount up or down, refresh the root view's
 * accessibility description, and then flip the page. Skip, create and continue buttons call the
 * listener found in onAttach. stepCount is the only record of which page is showing, so it must
 * change together with every flip.
 */
package it.rai.digital.yoyo.ui.fragment.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.databinding.FragmentOnBoardingBinding

class OnBoardingFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentOnBoardingBinding

    /**
     * Stays null when the host does not implement the interface, and then skip and create clicks
     * do nothing.
     */
    private var listener: OnBoardingFragmentListener? = null

    /**
     * Holds the visible page as 1 to 3. A value outside that range matches no branch in
     * setCurrentContentDescription, so the description keeps its old text.
     */
    private var stepCount = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            step1Skip.setOnClickListener {
                listener?.startAddProfileWizard()
            }

            step1Next.setOnClickListener {
                // For example, step1Next moves stepCount from 1 to 2 and sets the step-2
                // description, then showNext brings up page 2.
                stepCount++
                setCurrentContentDescription()
                showNextStep()
            }

            step2Skip.setOnClickListener {
                listener?.startAddProfileWizard()
            }

            step2Next.setOnClickListener {
                stepCount++
                setCurrentContentDescription()
                showNextStep()
            }

            step2Previous.setOnClickListener {
                stepCount--
                setCurrentContentDescription()
                showPreviousStep()
            }

            step3Previous.setOnClickListener {
                stepCount--
                setCurrentContentDescription()
                showPreviousStep()
            }

            skipProfileButton.setOnClickListener {
                listener?.continueWithoutProfile()
            }

            createProfileButton.setOnClickListener {
                listener?.startAddProfileWizard()
            }
        }
        // Gives the first page its description before any button is pressed.
        setCurrentContentDescription()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast gives null instead of throwing when the host lacks the interface.
        listener = context as? OnBoardingFragmentListener
    }

    private fun showNextStep() {
        binding.onBoardingViewflipper.showNext()
        // Moving focus to the root lets accessibility services announce the description that was
        // just set.
        binding.root.requestFocus()
    }

    private fun showPreviousStep() {
        binding.onBoardingViewflipper.showPrevious()
        binding.root.requestFocus()
    }

    private fun setCurrentContentDescription() {
        with(binding) {
            // Each page's description is a string resource filled with that page's title and
            // description text.
            when (stepCount) {
                1 -> {
                    root.contentDescription = getString(
                            R.string.content_description_onboarding_step1,
                            step1TitleTextView.text,
                            step1DescriptionTextView.text)
                }
                2 -> {
                    root.contentDescription = getString(
                            R.string.content_description_onboarding_step2,
                            step2TitleTextView.text,
                            step2DescriptionTextView.text)
                }
                3 -> {
                    root.contentDescription = getString(
                            R.string.content_description_onboarding_step3,
                            step3TitleTextView.text,
                            step3DescriptionTextView.text)
                }
            }
        }
    }

    interface OnBoardingFragmentListener {
        fun startAddProfileWizard()

        fun continueWithoutProfile()
    }
}
