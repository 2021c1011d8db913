package invoice

/** The new-shipment flow's host as the invoice form sees it, declared as delegate.InvoiceSaveDelegate. */
typealias InvoiceSaveDelegate = delegate.InvoiceSaveDelegate
