/*
 * Loads the home screen document from the status source, retries failed loads through runRetrying,
 * and then decides what the caller sees. A success is passed through untouched. A failure caused
 * by the Server or Local SDK exception is replaced by a successful Result holding the bundled JSON
 * layout, and every other failure becomes ContentUnavailableException. Callers therefore get a
 * failure only when the fallback does not apply, and that failure does not carry the original
 * exception.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraStatusSource
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.model.ixlera.IxleraSdkException
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.runretrying.runRetrying

class LoadHomeContent(private val repository: IxleraStatusSource) {

    /**
     * Declared as an operator so callers invoke the instance itself, as loadHomeContent(); the
     * status fetch is the only loader passed to loadRetrying.
     */
    suspend operator fun invoke(): Result<DocumentJson> =
        loadRetrying {
            repository.fetchStatus()
        }

    /**
     * Takes the load step as a suspend lambda rather than a Result value, so that runRetrying can
     * call it again on each attempt.
     */
    private suspend fun loadRetrying(
        loadDocument: suspend () -> Result<DocumentJson>,
    ): Result<DocumentJson> {
        // runRetrying is given 3 as its count and a predicate that asks for another try whenever
        // the Result is a failure; only the Result it returns is examined below. Example: if the
        // loads fail with IxleraSdkException.Server, the when below returns success with the
        // bundled layout; if they fail with an IOException, the cast yields null and the caller
        // gets ContentUnavailableException.
        val firstAttempt: Result<DocumentJson> = runRetrying(3, retryIf = { it.isFailure }) { loadDocument() }
        // A successful Result skips the fallback entirely, so the bundled layout is used only when
        // loading did not succeed.
        if (firstAttempt.isSuccess) return firstAttempt
        // The safe cast turns any exception that is not a IxleraSdkException, and a missing
        // exception, into null, which takes the else branch.
        return when (firstAttempt.exceptionOrNull() as? IxleraSdkException) {
            // Only these two cases fall back; any other IxleraSdkException value reports the
            // content as unavailable.
            IxleraSdkException.Server,
            IxleraSdkException.Local,
            -> Result.success(DocumentJson(localContentDocument)) // fall back to the bundled home layout
            else -> Result.failure(ContentUnavailableException)
        }
    }
}

/**
 * Bundled fallback layout kept as a raw string, whose top level holds three components. The last
 * of these is a main_tabs block with woman, man and child tabs. Each tab has the same nine
 * components and differs only in its id and name, so an edit to one tab must be repeated in the
 * other two to keep them alike. Nothing here checks that the text is valid JSON.
 */
private const val localContentDocument = """
{
    "components": [
        {
          "type": "welcome_message_club_status"
        },
        {
            "height_pt": 0,
            "type": "spacing"
        },
        {
            "id": "default_home_top",
            "tabs": [
                {
                    "components": [
                        {
                            "height_pt": 8,
                            "type": "spacing"
                        },
                        {
                            "type": "search"
                        },
                        {
                            "height_pt": 8,
                            "type": "spacing"
                        },
                        {
                            "action_url": "ccc://categories",
                            "style": "outlined",
                            "text": "Wszystkie kategorie",
                            "type": "button"
                        },
                        {
                            "height_pt": 24,
                            "type": "spacing"
                        },
                        {
                            "height_pt": 24,
                            "type": "spacing"
                        },
                        {
                            "type": "ccc_club"
                        },
                        {
                            "height_pt": 24,
                            "type": "spacing"
                        },
                        {
                            "type": "pos_search"
                        }
                    ],
                    "id": "woman",
                    "name": "Woman"
                },
                {
                    "components": [
                        {
                            "height_pt": 8,
                            "type": "spacing"
                        },
                        {
                            "type": "search"
                        },
                        {
                            "height_pt": 8,
                            "type": "spacing"
                        },
                        {
                            "action_url": "ccc://categories",
                            "style": "outlined",
                            "text": "Wszystkie kategorie",
                            "type": "button"
                        },
                        {
                            "height_pt": 24,
                            "type": "spacing"
                        },
                        {
                            "height_pt": 24,
                            "type": "spacing"
                        },
                        {
                            "type": "ccc_club"
                        },
                        {
                            "height_pt": 24,
                            "type": "spacing"
                        },
                        {
                            "type": "pos_search"
                        }
                    ],
                    "id": "man",
                    "name": "Man"
                },
                {
                    "components": [
                        {
                            "height_pt": 8,
                            "type": "spacing"
                        },
                        {
                            "type": "search"
                        },
                        {
                            "height_pt": 8,
                            "type": "spacing"
                        },
                        {
                            "action_url": "ccc://categories",
                            "style": "outlined",
                            "text": "Wszystkie kategorie",
                            "type": "button"
                        },
                        {
                            "height_pt": 24,
                            "type": "spacing"
                        },
                        {
                            "height_pt": 24,
                            "type": "spacing"
                        },
                        {
                            "type": "ccc_club"
                        },
                        {
                            "height_pt": 24,
                            "type": "spacing"
                        },
                        {
                            "type": "pos_search"
                        }
                    ],
                    "id": "child",
                    "name": "Child"
                }
            ],
            "type": "main_tabs"
        }
    ],
    "title": "Example Shop"
}
"""
