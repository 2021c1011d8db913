package pl.com.lanlalix.mobile.app.newpackage.viewmodel
