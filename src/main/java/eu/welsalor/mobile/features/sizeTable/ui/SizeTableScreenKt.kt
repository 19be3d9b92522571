/*
 * Renders the size table screen as a Compose column: a centered app bar whose close button calls
 * the view model's dismiss, then a lazy list with a header showing the recommended size, a pinned
 * read-more line, one entry plus divider per size table item, and a footer. The footer picks one
 * of two layouts from the view model's loading flag, and both layouts end in a button that passes
 * the PDF link string to the view model's openWebView. All composables use one SizeTableViewModel,
 * passed explicitly to Header and obtained through hiltViewModel() elsewhere. Each visible element
 * is tagged with an id through withContentDescriptionId.
 */
package eu.welsalor.mobile.features.sizetable.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import eu.welsalor.mobile.design.R.drawable as DrawableResources
import eu.welsalor.mobile.features.sizeTable.R.id as SizeTableResourceIds
import eu.welsalor.mobile.features.sizetable.SizeTableViewModel
import eu.welsalor.mobile.translations.R.string as TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton

/**
 * The opt-in is required because stickyHeader, used below, is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SizeTableScreen(viewModel: SizeTableViewModel = hiltViewModel()) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        CenterTopAppBar(
            title = { AppBarTitle(stringResource(TranslationStrings.size_table_title)) },
            navigationIcon = {
                NavigationButton(
                    onClick = viewModel::dismiss,
                    iconRes = DrawableResources.ic_appbar_close,
                )
            },
        )
        // The order of the item, stickyHeader and items blocks below fixes the top-to-bottom order
        // of the list.
        LazyColumn(
            modifier = Modifier.withContentDescriptionId(SizeTableResourceIds.sizeTableHeaderId),
        ) {
            item {
                Header(viewModel = viewModel)
            }

            // Once scrolled to, this header stays pinned at the top of the list. It emits nothing
            // when the read-more string is blank, so nothing is pinned then.
            stickyHeader {
                ReadMoreAboutSizeText()
            }

            // Adds one TableEntry and one divider per element, including after the last. An empty
            // list leaves only the header, read-more line and footer.
            items(viewModel.sizeTableItems) { item ->
                TableEntry(
                    listItem = item,
                )
                CustomDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }

            item {
                // No view model is passed, so Footer resolves one through hiltViewModel(). Under
                // the same ViewModelStoreOwner, that returns the same instance the screen uses.
                Footer()
            }
        }
    }
}

@Composable
internal fun Footer(
    viewModel: SizeTableViewModel = hiltViewModel(),
) {
    val linkToPdf = stringResource(TranslationStrings.sizetable_pdf_link)

    // When loading is true, the with-scans layout is shown; otherwise, the without-scans layout is
    // shown. Both get the same link, resolved once here.
    if (viewModel.loading) {
        FooterForUsersWithFootScans(url = linkToPdf)
    } else {
        FooterForUsersWithoutFootScans(url = linkToPdf)
    }
}

@Composable
private fun FooterForUsersWithFootScans(
    url: String,
    viewModel: SizeTableViewModel = hiltViewModel(),
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
    ) {
        val footerTitle = stringResource(TranslationStrings.sizetable_footer_with_scans_title)
        Text(
            text = footerTitle,
            modifier = Modifier
                .withContentDescriptionId(SizeTableResourceIds.sizeTableListId),
            style = CccTheme.typography.subtitle,
        )

        // Fills the width so that the weights below divide the whole row.
        Row(
            Modifier
                .padding(top = 22.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weights 2f and 1f split the row 2:1. For example, a 300dp row gives the text
            // 200dp and the icon 100dp.
            Text(
                text = stringResource(TranslationStrings.sizetable_footer_with_scans_description),
                modifier = Modifier
                    .weight(2f)
                    .withContentDescriptionId(SizeTableResourceIds.sizeTableLabelId),
                style = CccTheme.typography.body.copy(lineHeight = 22.sp),
            )

            Icon(
                painter = painterResource(id = DrawableResources.outline_foot),
                contentDescription = "outline foot",
                modifier = Modifier
                    .weight(1f)
                    .withContentDescriptionId(SizeTableResourceIds.sizeTableCellId),
            )
        }

        // Repeats the read-more line inside this footer. It is hidden when the string is blank.
        ReadMoreAboutSizeText()

        PrimaryButton(
            text = stringResource(TranslationStrings.sizetable_footer_button),
            onClick = { viewModel.openWebView(url = url) },
            modifier = Modifier
                .padding(vertical = 24.dp)
                .withContentDescriptionId(SizeTableResourceIds.sizeTableContainerId),
        )
    }
}

/**
 * The defaulted view model comes before url, so callers must name the url argument, as Footer
 * does.
 */
@Composable
private fun FooterForUsersWithoutFootScans(
    viewModel: SizeTableViewModel = hiltViewModel(),
    url: String,
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
    ) {
        val footerTitle = stringResource(TranslationStrings.sizetable_footer_without_scans_title)
        Text(
            text = footerTitle,
            modifier = Modifier
                .withContentDescriptionId(SizeTableResourceIds.sizeTableListId),
            style = CccTheme.typography.subtitle,
        )

        // Shows the message with the eSizeMe term styled by highlightESizeMe.
        val footerMessage =
            highlightESizeMe(text = stringResource(id = TranslationStrings.sizetable_footer_without_scans_message))
        Text(
            text = footerMessage,
            modifier = Modifier
                .padding(top = 22.dp)
                .withContentDescriptionId(SizeTableResourceIds.sizeTableButtonId),
            style = CccTheme.typography.body.copy(lineHeight = 22.sp),
        )

        PrimaryButton(
            text = stringResource(TranslationStrings.sizetable_footer_button),
            onClick = { viewModel.openWebView(url) },
            modifier = Modifier
                .padding(vertical = 24.dp)
                .withContentDescriptionId(SizeTableResourceIds.sizeTableContainerId),
        )
    }
}

@Composable
private fun highlightESizeMe(text: String): AnnotatedString {
    val eSizeMe = stringResource(TranslationStrings.esizeme)
    // indexOf finds only the first occurrence and returns -1 when the term is absent.
    val eSizeMeStartIndex = text.indexOf(eSizeMe)
    return buildAnnotatedString {
        append(text)
        // An absent term leaves the text unstyled. If the text is "Try ABC" and the term is "ABC",
        // the start is 4 and the end is 4 + 3 = 7, so only characters 4..6 turn bold and green.
        if (eSizeMeStartIndex >= 0) {
            addStyle(
                style = SpanStyle(color = CccTheme.dsColors.green.base, fontWeight = FontWeight.Bold),
                start = eSizeMeStartIndex,
                end = eSizeMeStartIndex + eSizeMe.length,
            )
        }
    }
}

@Composable
private fun Header(
    viewModel: SizeTableViewModel,
) {
    // Horizontal padding of 16dp matches the dividers and footer columns.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Text(
            text = stringResource(TranslationStrings.sizetable_header_title),
            modifier = Modifier
                .padding(vertical = 16.dp)
                .withContentDescriptionId(SizeTableResourceIds.sizeTableRowId),
            style = CccTheme.typography.title.copy(lineHeight = 22.sp),
        )

        // The view model's uiState is handed to RecommendedSize, which renders it under the title.
        RecommendedSize(
            state = viewModel.uiState,
        )
    }
}

@Composable
private fun ReadMoreAboutSizeText() {
    val readMoreAboutSize = stringResource(TranslationStrings.sizetable_read_more_about_size)
    // Checking isNotBlank means a translation that is empty or all whitespace produces no Text
    // node and no 22dp top padding.
    if (readMoreAboutSize.isNotBlank()) {
        Text(
            text = readMoreAboutSize,
            modifier = Modifier
                .withContentDescriptionId(SizeTableResourceIds.sizeTableButtonId)
                .padding(top = 22.dp),
            style = CccTheme.typography.body.copy(lineHeight = 22.sp),
        )
    }
}
