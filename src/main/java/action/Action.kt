package action

/**
 * Something the home screen is asked to do, posted through HomeActivityViewModel.actionEvent.
 * No code posts one yet.
 */
interface Action
