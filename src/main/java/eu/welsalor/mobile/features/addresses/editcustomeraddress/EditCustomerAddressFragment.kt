package eu.welsalor.mobile.features.addresses.editcustomeraddress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import eu.welsalor.mobile.domain.model.account.Account

class EditCustomerAddressFragment : FeatureFragment<FragmentEditCustomerAddressContentBinding>(
    FragmentEditCustomerAddressContentBinding::inflate,
) {

    private val viewModel: EditCustomerAddressContentViewModel by viewModels()

    private val args by safeNavArgs<EditCustomerAddressFragmentArgs>()

    private var adapter: ViewPagerAdapter? = null

    override val titleResId: Int = R.string.edit_address

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setUp(args.customerAddress)

        // The adapter is a fragment field, so it outlives the view and is built only on the first
        // onViewCreated; later calls reuse it.
        if (adapter == null) {
            adapter = ViewPagerAdapter(requireAppCompatActivity())
        }
        adapter?.run {
            addFragment(
                titleResId = R.string.account,
                fragmentFactory = { EditCustomerAddressDetailsFragment() },
            )
            addFragment(
                titleResId = R.string.billing_address,
                fragmentFactory = { EditCustomerAddressDetailsFragment() },
            )
        }
        binding.editCustomerAddressViewPager.adapter = adapter
        binding.editCustomerAddressCustomerAddressLayout.viewPager = binding.editCustomerAddressViewPager
    }

    override fun onBindCallbacks(binding: FragmentEditCustomerAddressContentBinding) {
        binding.editCustomerAddressSaveButton.setOnClickListener { viewModel.saveAddress() }
    }

    override fun registerObserver() {
        // The save button's enabled state follows showLegacyHistoryAllowed.
        observeOnViewStarted(viewModel.showLegacyHistoryAllowed) { saveEnabledOf(it) }
        observeOnViewStarted(viewModel.account) { bindAccountOf(it) }
        // The view model's selected index drives the current page, so it should stay within the
        // two pages added above (0 or 1).
        observeOnViewStarted(viewModel.selected) { tabIndexOf(it) }
    }

    private fun tabIndexOf(value: Int) {
        binding.editCustomerAddressViewPager.currentItem = value
    }

    private fun saveEnabledOf(value: Boolean) {
        binding.editCustomerAddressSaveButton.isEnabled = value
    }

    /**
     * A null account leaves the title and email showing whatever was bound before.
     */
    private fun bindAccountOf(value: Account?) = value?.let(::bindAccount)

    private fun bindAccount(value: Account) {
        binding.editCustomerAddressTitleTextView.text = value.address.fullDisplayName
        binding.editCustomerAddressEmailTextView.text = value.encryptedMd5Email
    }
}
