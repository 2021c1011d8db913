package pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui;

// Hilt entry point of the invoice data fragment; it declares no members.
public interface InvoiceDataEntryPoint {
}
