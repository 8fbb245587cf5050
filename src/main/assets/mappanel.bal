# The map, the vehicle's details, the trip panels and, on top, the vehicle list.
# Format: see the top of LayoutBuilder (stubs/).
WebView webview1 activity 0 38 320 442
Panel pnlheading activity 0 0 320 38 color=FF1F3A5F
Label lblselectedvehicle pnlheading 6 0 224 38 textcolor=FFFFFFFF
Button btnrefresh pnlheading 282 5 29 29
Button btnshowvehiclelist pnlheading 240 5 29 29 | List
Panel pnlinfo activity 0 38 320 80
Label label1 pnlinfo 6 6 150 20 textcolor=FFFFFFFF
Label label2 pnlinfo 6 30 308 20 textcolor=FFFFFFFF
Label label3 pnlinfo 164 6 150 20 textcolor=FFFFFFFF
Panel pnlfunctions activity 0 360 320 120 hidden
Button button1 pnlfunctions 258 0 56 56 | Trips
ImageView ivbidtracklogo pnlfunctions 65 0 186 37 image=logo.png
ScrollView pnlselecttrip activity 0 0 320 480 hidden color=B4000000
Panel pnlselecttripcontrols activity 48 96 224 288 hidden color=FF2B2B2B
Label lbldate pnlselecttripcontrols 2 2 220 28 textcolor=FFFFFFFF | Date:
Spinner spday pnlselecttripcontrols 2 32 70 28
Spinner spmonth pnlselecttripcontrols 76 32 70 28
Spinner spyear pnlselecttripcontrols 150 32 70 28
Label lbltrips pnlselecttripcontrols 2 62 220 28 textcolor=FFFFFFFF | Trips:
ListView lvtrips pnlselecttripcontrols 2 92 220 190
Label lblerror pnlselecttripcontrols 2 92 220 40 hidden textcolor=FFFF8080 | No trips on this date.
Panel pnlvehiclelist activity 0 0 320 480 color=FF10243A
Label lblvehicles pnlvehiclelist 0 0 320 38 textcolor=FFFFFFFF
ListView lvvehicles pnlvehiclelist 0 38 320 442
Button btnlogout pnlvehiclelist 282 0 38 38 | Exit
