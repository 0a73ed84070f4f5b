/*
 * Shows the current page as a button that opens a dialog where the reader types a page number, and
 * reports that page to the caller as a zero-based index. Clicking the button clears earlier input
 * before opening the dialog. The typed text is parsed again on every recomposition and checked
 * against 1..totalPages. An error appears only after a confirm attempt and hides again as soon as
 * the text changes. The Go key and the confirm button share one confirm routine.
 */
package com.zaltemex.app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

@Composable
fun EbookPageJump(
    currentPage: Int,
    totalPages: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onJump: (Int) -> Unit
) {
    // Dialog visibility, typed input and validation state survive
    // configuration changes.
    var showDialog by rememberSaveable { mutableStateOf(false) }
    var inputText by rememberSaveable { mutableStateOf("") }
    // Set only by a confirm attempt, so a half-typed number is not flagged as an error while the
    // user is still typing.
    var inputTouched by rememberSaveable { mutableStateOf(false) }

    val inputValue = inputText.toIntOrNull()
    // Empty or non-numeric text parses to null and is invalid; "05" parses to 5. If totalPages is
    // 0, the range is empty, so no input is valid.
    val isValid = inputValue != null && inputValue in 1..totalPages

    fun onConfirm() {
        // Set before the check, so a rejected confirm turns on the error text and the error
        // outline.
        inputTouched = true
        // enabled is checked again, so confirming does nothing while the control is disabled, even
        // if the dialog is still open.
        if (enabled && isValid) {
            showDialog = false
            inputTouched = false
            // Converts the one-based input to a zero-based index, so typing 3 calls onJump(2). The
            // !! cannot fail here because isValid already requires a non-null value.
            onJump(inputValue!! - 1)
        }
    }

    TextButton(
        onClick = {
            inputText = ""
            inputTouched = false
            showDialog = true
        },
        modifier = modifier,
        enabled = enabled
    ) {
        // currentPage is zero-based, so currentPage 0 with 10 pages shows "1 / 10".
        Text("${currentPage + 1} / $totalPages ▾", maxLines = 1)
    }

    // Dismissing only hides the dialog, and the typed text stays until the next button click
    // clears it.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            title = { Text("Lompat ke halaman") },
            // FLAG_SECURE must also cover this Dialog window, since the
            // dialog renders in its own window above the host activity.
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                securePolicy = SecureFlagPolicy.SecureOn
            ),
            text = {
                OutlinedTextField(
                    value = inputText,
                    onValueChange = {
                        inputText = it
                        inputTouched = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    label = { Text("Nomor halaman") },
                    placeholder = { Text("1–$totalPages") },
                    supportingText = {
                        Text(
                            if (inputTouched && !isValid) "Masukkan angka 1–$totalPages"
                            else "Halaman saat ini ${currentPage + 1} dari $totalPages"
                        )
                    },
                    isError = inputTouched && !isValid,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Go
                    ),
                    keyboardActions = KeyboardActions(onGo = { onConfirm() }),
                    singleLine = true
                )
            },
            confirmButton = {
                TextButton(onClick = ::onConfirm, enabled = enabled) { Text("Pergi") }
            },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) { Text("Batal") }
            }
        )
    }
}
