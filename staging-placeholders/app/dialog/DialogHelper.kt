// Temporary placeholder until app/dialog/DialogHelper.kt compiles: signatures only.
package app.dialog

class DialogHelper(val repository: app.ads.LibraryViewModel)
