package helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The scope the payment helper runs its work in: the view model's, cancelled when it is cleared. */
fun ViewModel.toFactory(): CoroutineScope = viewModelScope
