# The login screen. Format: see the top of LayoutBuilder (stubs/).
Panel pnlbackground activity 0 0 320 480 color=FF1F3A5F
Panel pnllogin pnlbackground 64 120 192 144 color=FFDDE4EE
EditText edtusername pnllogin 4 4 184 40 textcolor=FF000000 | User name
EditText edtpassword pnllogin 4 48 184 40 password textcolor=FF000000 | Password
Button btnlogin pnllogin 4 96 184 40 | Login
Label lblretry pnlbackground 20 280 280 40 hidden textcolor=FFFF8080 | Please enter both your user name and your password.
