/*
 * Builds a terms-and-conditions screen in Jetpack Compose: a top bar with a back action, a
 * scrolling list of titled text sections followed by policy links and an agreement checkbox, and a
 * footer pinned below the list. The screen's own state is whether the user has ticked the
 * agreement box. That state lives in the root composable, is passed down to the checkbox, and
 * decides whether the footer's primary button is enabled. Every user action is forwarded to a
 * callback supplied by the caller, so navigation and payment happen elsewhere. The footer's
 * secondary link reports its click and also animates the list to the item that holds the checkbox.
 */
package termsandconditions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResourceIds
import designsystem.dividerColor
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.sectionTextColor

/**
 * Entry point for the screen. The seven callbacks are passed straight through to child composables
 * and run only when the user clicks. modifier is applied to the Column inside the Scaffold, not to
 * the Scaffold itself.
 */
@Composable
fun TermsAndConditionsScreen(
    backButtonClicked: () -> Unit,
    onPayAndOpenAccountClicked: () -> Unit,
    onTermsAndConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onCreditReportingPolicyClicked: () -> Unit,
    onStatementsOfNotifiableMattersClicked: () -> Unit,
    onScrollToBottomClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppTheme {
        // rememberSaveable keeps the agreement across configuration changes and saved-state
        // restoration. It starts false, so the primary button is disabled when the screen first
        // appears.
        var isTermsAndConditionsAgreed by rememberSaveable { mutableStateOf(false) }
        // The list state is hoisted here, outside the LazyColumn, so the footer's scroll link can
        // drive the same list.
        val listState = rememberLazyListState()
        // animateScrollToItem is a suspend function, so it must run in a coroutine. This scope is
        // tied to the composition, and a scroll still running when the screen leaves composition
        // is cancelled with it.
        val coroutineScope = rememberCoroutineScope()

        Scaffold(
            topBar = {
                TermsAndConditionsAppBar(
                    onBackClick = backButtonClicked,
                )
            },
        ) { paddingValues ->
            Column(
                modifier = modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            ) {
                // weight(1f) gives the list whatever height the Column has left after the footer
                // is measured. The footer therefore stays fixed at the bottom and only the list
                // scrolls.
                LazyColumn(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.onPrimary)
                        .weight(1f),
                    state = listState,
                ) {
                    // Each item call adds exactly one list index, counted from 0 here. The
                    // footer's scroll target depends on this count, so inserting or removing an
                    // item above the agreement block changes the index it must use.
                    item {
                        SectionView(
                            title = stringResource(StringResourceIds.INTRODUCTION_TITLE),
                            body = stringResource(StringResourceIds.INTRODUCTION_BODY),
                        )
                    }
                    item {
                        SectionView(
                            title = stringResource(StringResourceIds.HOW_DOES_IT_WORK_TITLE),
                            body = stringResource(StringResourceIds.HOW_DOES_IT_WORK_BODY),
                        )
                    }
                    item {
                        SectionView(
                            title = stringResource(StringResourceIds.COST_TITLE),
                            body = stringResource(StringResourceIds.COST_BODY),
                        )
                    }
                    item {
                        SectionView(
                            title = stringResource(StringResourceIds.NOTES_TITLE),
                            body = stringResource(StringResourceIds.NOTES_BODY),
                        )
                    }
                    // Item 4 uses its own composable because its body combines a header line, a
                    // bullet list and a closing line in one styled text.
                    item {
                        SectionViewWithAnnotatedString()
                    }
                    item {
                        SectionView(
                            title = stringResource(StringResourceIds.FIND_OUT_MORE_TITLE),
                            body = stringResource(StringResourceIds.FIND_OUT_MORE_BODY),
                        )
                    }
                    item {
                        SectionView(
                            title = stringResource(StringResourceIds.ADVERTISING_TITLE),
                            body = stringResource(StringResourceIds.ADVERTISING_BODY),
                        )
                    }
                    item {
                        SectionView(
                            title = stringResource(StringResourceIds.PAYMENTS_TITLE),
                            body = stringResource(StringResourceIds.PAYMENTS_BODY),
                        )
                    }
                    item {
                        SectionView(
                            title = stringResource(StringResourceIds.CANCELLATION_TITLE),
                            body = stringResource(StringResourceIds.CANCELLATION_BODY),
                        )
                    }
                    // Item 9 puts the policy links, a divider and the checkbox in one item, so a
                    // single scroll target brings all of them into view.
                    item {
                        TermsAndConditionsSection(
                            onTermsClick = onTermsAndConditionsClicked,
                            onPrivacyClick = onPrivacyPolicyClicked,
                            onCreditClick = onCreditReportingPolicyClicked,
                            onStatementsClick = onStatementsOfNotifiableMattersClicked,
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(bottom = 8.dp),
                        )
                        // The checkbox only reports the new value. The screen-level state is
                        // written here and read back as checked, and the same change enables or
                        // disables the footer button.
                        TermsAndConditionsAgreementCheckBox(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp, end = 0.dp, bottom = 8.dp),
                            checked = isTermsAndConditionsAgreed,
                            onCheckedChange = { checked -> isTermsAndConditionsAgreed = checked },
                        )
                    }
                    // Trailing space so the last item does not sit flush against the footer.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                // The footer is outside the LazyColumn, so it stays visible at every scroll
                // position. enabled follows the agreement state, so onPayAndOpenAccountClicked can
                // fire only after the box is ticked. The secondary click calls
                // onScrollToBottomClicked first and then starts the scroll without waiting for it
                // to finish.
                FooterSection(
                    onButtonClick = onPayAndOpenAccountClicked,
                    onSecondaryClick = {
                        onScrollToBottomClicked()
                        coroutineScope.launch {
                            // Index 9 is the item holding the terms section and the agreement checkbox.
                            listState.animateScrollToItem(9)
                        }
                    },
                    enabled = isTermsAndConditionsAgreed,
                )
            }
        }
    }
}

/**
 * Builds the header, the warning text and the four policy rows for item 9. Each row's click goes
 * straight to the matching caller callback, in the order terms, privacy, credit reporting,
 * statements.
 */
@Composable
private fun TermsAndConditionsSection(
    modifier: Modifier = Modifier,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onCreditClick: () -> Unit,
    onStatementsClick: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // The header string is upper-cased at the call site, so the resource itself can stay in
        // normal case.
        TextHeader(
            modifier = Modifier.padding(16.dp),
            text = stringResource(StringResourceIds.TERMS_AND_CONDITIONS).uppercase(),
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(StringResourceIds.TERMS_AND_CONDITIONS_WARNING),
            style = MaterialTheme.typography.bodyMedium,
        )
        HorizontalDivider()
        PolicySections(
            onFirstClick = onTermsClick,
            onSecondClick = onPrivacyClick,
            onThirdClick = onCreditClick,
            onFourthClick = onStatementsClick,
        )
    }
}

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TermsAndConditionsAppBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(StringResourceIds.APP_BAR_TITLE),
            )
        },
        modifier = modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                Icon(
                    painter = painterResource(IntResourceIds.ICON_BACK),
                    contentDescription = null,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.primary,
        ),
    )
}

/**
 * The label takes weight(1f), so long text wraps within the space left over and the checkbox stays
 * at the row's end. Only the Checkbox toggles the value, because the Row has no click handler of
 * its own.
 */
@Composable
private fun TermsAndConditionsAgreementCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = stringResource(StringResourceIds.TERMS_AND_CONDITIONS_AGREEMENT).uppercase(),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
            ),
        )
        // The checked fill uses primary and the tick uses onPrimary, so the tick contrasts with
        // the fill. The unticked border uses onSurface.
        Checkbox(
            modifier = Modifier
                .padding(start = 16.dp),
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.colorScheme.onSurface,
                checkmarkColor = MaterialTheme.colorScheme.onPrimary,
            ),
        )
    }
}

/**
 * Displays a paragraph first, then shows each item in a new line with "•\t\t" prefixing it,
 * followed by a closing paragraph.
 */
@Composable
private fun SectionViewWithAnnotatedString(
    modifier: Modifier = Modifier,
) {
    // The modifier applies to this Column only. The divider after it is emitted as a sibling and
    // does not receive the modifier.
    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(StringResourceIds.ANNOTATED_HEADER),
            style = MaterialTheme.typography.titleMedium,
        )
        // Exactly five bullet items are read. Adding a sixth string resource needs a new entry
        // here.
        val bulletItems = listOf(
            stringResource(id = StringResourceIds.ANNOTATED_STRING_BULLET_LIST_ITEM_1),
            stringResource(id = StringResourceIds.ANNOTATED_STRING_BULLET_LIST_ITEM_2),
            stringResource(id = StringResourceIds.ANNOTATED_STRING_BULLET_LIST_ITEM_3),
            stringResource(id = StringResourceIds.ANNOTATED_STRING_BULLET_LIST_ITEM_4),
            stringResource(id = StringResourceIds.ANNOTATED_STRING_BULLET_LIST_ITEM_5),
        )
        // restLine indents every line of a bullet except its first by 14sp. Wrapped bullet text is
        // therefore pushed in instead of starting under the bullet character.
        val bulletStyle = ParagraphStyle(textIndent = TextIndent(restLine = 14.sp))
        val annotatedText = buildAnnotatedString {
            append(stringResource(StringResourceIds.BENEFICIARY_COMPANY_DETAILS_HEADER))
            append("\n")
            // Wrapping each bullet in a ParagraphStyle makes it a separate paragraph. Each bullet
            // then starts on its own line without an explicit newline between items.
            for (bulletItem in bulletItems) {
                withStyle(bulletStyle) {
                    append("\u2022")
                    append("\t\t")
                    append(bulletItem)
                }
            }
            // Separates the closing text from the last bullet paragraph.
            append("\n")
            append(stringResource(id = StringResourceIds.CLICK_HERE))
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = annotatedText,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    // Full-width divider drawn after the Column with the default divider color, unlike
    // SectionView, which passes dividerColor().
    HorizontalDivider()
}

/**
 * Emits four rows in a fixed order with no layout of its own, so they stack inside the caller's
 * Column. The last row draws no inset divider, and the screen's item adds a full-width divider
 * right after this block.
 */
@Composable
private fun PolicySections(
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit,
) {
    PolicyDocumentSection(
        title = stringResource(StringResourceIds.CONDITIONS_OF_USE),
        onClick = onFirstClick,
    )
    PolicyDocumentSection(
        title = stringResource(StringResourceIds.PRIVACY_POLICY),
        onClick = onSecondClick,
    )
    PolicyDocumentSection(
        title = stringResource(StringResourceIds.CREDIT_REPORTING_POLICY),
        onClick = onThirdClick,
    )
    PolicyDocumentSection(
        title = stringResource(StringResourceIds.STATEMENTS_OF_NOTIFIABLE_MATTERS),
        showDivider = false,
        onClick = onFourthClick,
    )
}

@Composable
private fun PolicyDocumentSection(
    modifier: Modifier = Modifier,
    title: String,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(top = 8.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon takes 16 + 24 + 24 = 64dp of width including padding. The divider
            // below uses the same 64dp start inset, so it begins under the title text.
            Image(
                modifier = Modifier
                    .padding(start = 16.dp, end = 24.dp)
                    .size(width = 24.dp, height = 32.dp),
                painter = painterResource(id = IntResourceIds.ICON_EXTERNAL_LINK),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Modifier order matters here. size(32.dp) fixes the box, padding(end = 12.dp) then
            // shrinks the area inside it, and clickable, applied after the padding, covers only
            // the remaining 20dp by 32dp region. So only the arrow is tappable, not the title or
            // the rest of the row.
            Image(
                modifier = Modifier
                    .size(32.dp)
                    .padding(end = 12.dp)
                    .clickable(onClick = onClick),
                painter = painterResource(id = IntResourceIds.ICON_ARROW_UP),
                contentDescription = null,
            )
        }
        if (showDivider) {
            HorizontalDivider(modifier = Modifier.padding(start = 64.dp))
        }
    }
}

/**
 * Small bold caption style of 10sp with 2sp letter spacing, built on bodyMedium so its other
 * attributes follow the theme.
 */
@Composable
private fun TextHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.bodyMedium.copy(
            fontWeight = FontWeight.Bold,
            fontSize = 10.sp,
            letterSpacing = 2.sp,
        ),
    )
}

/**
 * Title above body, both in sectionTextColor. The body has no top padding, so the gap between
 * title and body comes only from the title's 16dp padding.
 */
@Composable
private fun SectionView(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(
                color = MaterialTheme.colorScheme.sectionTextColor,
            ),
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            text = body,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.sectionTextColor,
                letterSpacing = (-0.16).sp,
            ),
        )
    }
    // A divider follows every section outside the Column, so the modifier passed in does not reach
    // it.
    HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
}

/**
 * Card with square corners and 4dp elevation that holds the primary button and the scroll link.
 */
@Composable
private fun FooterSection(
    onButtonClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.onPrimary),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The bottom padding is 0 because the link below supplies the gap with its own 12dp
            // top padding.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
                enabled = enabled,
                onClick = onButtonClick,
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                ),
            ) {
                // The color is set explicitly in the Text style, so it overrides the Button's
                // content color. When disabled the label uses half-transparent outline color; when
                // enabled it uses onPrimary against the primary container.
                val textColor = if (enabled) {
                    MaterialTheme.colorScheme.onPrimary
                } else {
                    MaterialTheme.colorScheme.outline.copy(alpha = .5f)
                }

                Text(
                    text = stringResource(StringResourceIds.BUTTON_TEXT).uppercase(),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = textColor,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                    ),
                )
            }
            // The scroll link stays clickable whether or not the agreement is ticked, because only
            // the Button receives the enabled flag.
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp, top = 12.dp)
                    .clickable(onClick = { onSecondaryClick() }),
                text = stringResource(StringResourceIds.SCROLL_DOWN).uppercase(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 2.sp,
                ),
            )
        }
    }
}
