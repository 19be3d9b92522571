package eu.welsalor.mobile.ui.design.compose.utils

/**
 * Splits [fullText] into regular and styled parts, keeping the order in which
 * the styled parts appear in the text. Styled parts not found in the text are skipped.
 */
fun buildTextParts(fullText: String, styledParts: List<TextPart.StyledTextPart>): List<TextPart> =
    styledParts.fold<TextPart.StyledTextPart, Pair<String, List<Pair<Int, TextPart.StyledTextPart>>>>(
        initial = fullText to listOf(),
        operation = { accumulator, subject ->
            val (acc, parts) = accumulator
            val indexInFullText: Int = fullText.indexOf(subject.text)
            val indexInReplacedText: Int = acc.indexOf(subject.text)
            when (indexInReplacedText > -1) {
                true -> {
                    // Mark the found part with a placeholder character so the rest can be split around it
                    val replace = acc.replaceRange(
                        indexInReplacedText,
                        indexInReplacedText + subject.text.length,
                        "\uFFFC"
                    )
                    // The sort key is the first occurrence in the original text, so identical
                    // parts share the same index.
                    val pair = indexInFullText to subject
                    // Matching runs on the partly replaced text, so a string listed twice marks
                    // two separate occurrences.
                    replace to parts.plus(pair)
                }
                // A part missing from the remaining text leaves the accumulator unchanged.
                false -> {
                    accumulator
                }
            }
        }
    ).let { replaced ->
        val specialParts: List<TextPart> = replaced.second.sortedBy { (index: Int, _) ->
            index
        }.map { (_, part) ->
            part
        }
        // With n placeholders this gives n+1 regular parts, some possibly empty, so "Read terms
        // now" with "terms" styled gives "Read " and " now".
        val normalParts = replaced.first.split("\uFFFC").map { text ->
            TextPart.RegularTextPart(text)
        }
        // Regular part i is paired with styled part i, and the last regular part has no partner,
        // so listOfNotNull drops that null.
        normalParts.mapIndexed { index, regularTextPart ->
            regularTextPart to specialParts.getOrNull(index)
        }.fold(
            listOf<TextPart>(), operation = { acc, (normal, special) ->
                listOfNotNull(
                    normal,
                    special
                ).let { result ->
                    acc.plus(result)
                }
            }
        )
    }
