/*
 * Wraps a web service that is called with form-encoded POSTs and returns XML describing vehicles,
 * one vehicle's latest position and a vehicle's trips. Each Get method sets a busy flag and posts
 * a named HTTP job. `_jobdone` picks a SAX parse by the job's name, and the matching end-element
 * handler fills the current record and the shared lists. When the closing root element arrives,
 * the handler clears or keeps the flag and calls back `<eventname>_VehicleListReceived`,
 * `_VehiclePositionReceived` or `_TripsReceived` on the module stored by `_initialize`, which must
 * run before any request.
 */
package com.Zalsalor.fleet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fleetwebservicecalls extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; only the first instance to initialise loads it,
     * and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only on the first call. A repeated call skips creation but still raises
     * class_globals, which resets every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.Zalsalor.fleet.fleetwebservicecalls");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // in shell (debug) mode the class is set up through the CREATE event instead
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.Zalsalor.fleet.fleetwebservicecalls", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);

    }
    /**
     * Sets the sender holder, then always reports SubNotFound, so no sub is dispatched from here.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        
        return BA.SubDelegator.SubNotFound;
    }
// encodes a value for an application/x-www-form-urlencoded body; null becomes "null" as with plain concatenation
private static String encodeFormValue(String value) throws java.io.UnsupportedEncodingException {
return java.net.URLEncoder.encode(String.valueOf(value), "UTF-8");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Base URL; each request appends its method name, e.g. `_serverurl + "/GetTrips"`.
 */
public String  _serverurl = "";
/**
 * Sent with every request; the shown code never assigns it outside class_globals, so a caller must
 * set it before requesting.
 */
public String  _username = "";
public String  _password = "";
public com.Zalsalor.fleet.fleetwebservicecalls._vehicle _currentvehicle = null;
public anywheresoftware.b4a.objects.collections.List _downloadedvehicles = null;
/**
 * Holds the same `_vehicle` objects as `_downloadedvehicles`, not formatted text.
 */
public anywheresoftware.b4a.objects.collections.List _vehicletext = null;
public boolean _vehicledownloadinprogress = false;
public com.Zalsalor.fleet.fleetwebservicecalls._vehicledetails _currentvehicledetails = null;
public boolean _vehicledetailsdownloadinprogress = false;
public com.Zalsalor.fleet.fleetwebservicecalls._trip _currenttrip = null;
public anywheresoftware.b4a.objects.collections.List _downloadedtrips = null;
public anywheresoftware.b4a.objects.collections.List _triptext = null;
public boolean _tripsdownloadinprogress = false;
/**
 * Target of the completion callbacks, whose sub names are built as `_eventname` plus a suffix,
 * e.g. "Fleet" gives "Fleet_TripsReceived".
 */
public Object _module = null;
public String _eventname = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.Zalsalor.fleet.main _main = null;
/**
 * Resets all state to defaults: new empty holder objects, busy flags cleared and an empty event
 * name.
 */
public String  _class_globals() throws Exception{
_serverurl = "";
_serverurl = "https://logins.fleettracker.example/mobimap/webcalls.asmx";
_username = "";
_password = "";
;
_currentvehicle = new com.Zalsalor.fleet.fleetwebservicecalls._vehicle();
_downloadedvehicles = new anywheresoftware.b4a.objects.collections.List();
_vehicletext = new anywheresoftware.b4a.objects.collections.List();
_vehicledownloadinprogress = false;
;
_currentvehicledetails = new com.Zalsalor.fleet.fleetwebservicecalls._vehicledetails();
_vehicledetailsdownloadinprogress = false;
;
_currenttrip = new com.Zalsalor.fleet.fleetwebservicecalls._trip();
_downloadedtrips = new anywheresoftware.b4a.objects.collections.List();
_triptext = new anywheresoftware.b4a.objects.collections.List();
_tripsdownloadinprogress = false;
_module = new Object();
_eventname = "";
return "";
}
/**
 * Posts VehicleId and TripDate together with the credentials. The job name "GetTrips" is what
 * `_jobdone` matches to choose the parse prefix, so it must stay in step with that switch.
 */
public String  _gettrips(String _vehicleid,String _tripdate) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
String _postdata = "";
_tripsdownloadinprogress = __c.True;
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job1._initialize(ba,"GetTrips",fleetwebservicecalls.this);
_postdata = "UserName="+encodeFormValue(_username)+"&Password="+encodeFormValue(_password)+"&"+"VehicleId="+encodeFormValue(_vehicleid)+"&"+"TripDate="+encodeFormValue(_tripdate);
_job1._poststring(_serverurl+"/GetTrips",_postdata);
return "";
}
// SAX end-element handler for the GetTrips response
public String  _gettrips_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
String _mtext = "";
_mtext = "";
_mtext = _text.ToString();
// Only the listed element names are acted on; any other element's text is ignored.
switch (BA.switchObjectToInt(_name,"VehicleId","TripId","StartTime","EndTime","Distance","EndLocation","TripList","ArrayOfTripList")) {
case 0:
// A VehicleId element starts a new trip, so each trip in the response must begin with VehicleId,
// or its fields overwrite the previous trip.
_currenttrip = new com.Zalsalor.fleet.fleetwebservicecalls._trip();
_currenttrip.Initialize();
_currenttrip.VehicleId = _mtext;
 break;
case 1:
_currenttrip.TripId = _mtext;
 break;
case 2:
_currenttrip.StartTime = _mtext;
 break;
case 3:
_currenttrip.EndTime = _mtext;
 break;
case 4:
_currenttrip.Distance = _mtext;
 break;
case 5:
_currenttrip.EndLocation = _mtext;
 break;
case 6:
_downloadedtrips.Add((Object)(_currenttrip));
// Takes characters 11 to 15 of each timestamp, which requires at least 16 characters;
// "....-..-..T08:15:00" yields "08:15", giving a line such as "08:15 - 09:02  12.4km".
_triptext.Add((Object)(_currenttrip.StartTime.substring((int) (11),(int) (16))+" - "+_currenttrip.EndTime.substring((int) (11),(int) (16))+"  "+_currenttrip.Distance+"km"));
 break;
case 7:
// An empty VehicleId on the last trip counts as failure, and the busy flag stays set; otherwise
// the flag is cleared and the module is told the trips arrived.
if (_currenttrip.VehicleId!= null && (_currenttrip.VehicleId).equals("")) { 
_tripsdownloadinprogress = __c.True;
__c.ToastMessageShow("Trip Download Failed",__c.False);
 }else {
_tripsdownloadinprogress = __c.False;
__c.ToastMessageShow("Trip Download Complete",__c.False);
__c.CallSubNew(getActivityBA(),_module,_eventname+"_TripsReceived");
 };
}
;
return "";
}
/**
 * Requests the latest position of one vehicle under the job name "GetVehiclePosition", which also
 * becomes the parse prefix for the handler below.
 */
public String  _getvehicledetails(String _vehicleid) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
String _postdata = "";
_vehicledetailsdownloadinprogress = __c.True;
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job1._initialize(ba,"GetVehiclePosition",fleetwebservicecalls.this);
_postdata = "UserName="+encodeFormValue(_username)+"&Password="+encodeFormValue(_password)+"&"+"VehicleId="+encodeFormValue(_vehicleid);
_job1._poststring(_serverurl+"/GetVehiclePosition",_postdata);
return "";
}
// SAX end-element handler for the GetVehiclePosition response
public String  _getvehicleposition_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
String _mtext = "";
_mtext = "";
_mtext = _text.ToString();
switch (BA.switchObjectToInt(_name,"VehicleId","Longitude","Latitude","IgnStatus","LastPosTime","Heading","Speed","LastMessage","LastMessageTime","Odometer","OdometerTime","Location","VehiclePosition")) {
case 0:
// A VehicleId element replaces the record, so fields that arrive before it are lost.
_currentvehicledetails = new com.Zalsalor.fleet.fleetwebservicecalls._vehicledetails();
_currentvehicledetails.Initialize();
_currentvehicledetails.VehicleId = _mtext;
 break;
case 1:
_currentvehicledetails.Longitude = _mtext;
 break;
case 2:
_currentvehicledetails.Latitude = _mtext;
 break;
case 3:
_currentvehicledetails.IgnStatus = _mtext;
 break;
case 4:
_currentvehicledetails.LastPosTime = _mtext;
 break;
case 5:
_currentvehicledetails.Heading = _mtext;
 break;
case 6:
_currentvehicledetails.Speed = _mtext;
 break;
case 7:
_currentvehicledetails.LastMessage = _mtext;
 break;
case 8:
_currentvehicledetails.LastMessageTime = _mtext;
 break;
case 9:
_currentvehicledetails.Odometer = _mtext;
 break;
case 10:
_currentvehicledetails.Odometertime = _mtext;
 break;
case 11:
_currentvehicledetails.Location = _mtext;
 break;
case 12:
// The closing VehiclePosition element decides the outcome: a non-empty VehicleId clears the flag
// and fires the callback; an empty one leaves the flag set with no callback and no toast.
if ((_currentvehicledetails.VehicleId).equals("") == false) { 
_vehicledetailsdownloadinprogress = __c.False;
__c.CallSubNew(getActivityBA(),_module,_eventname+"_VehiclePositionReceived");
 }else {
_vehicledetailsdownloadinprogress = __c.True;
 };
 break;
}
;
return "";
}
/**
 * Posts only the credentials; the reply either lists the vehicles or, with no vehicle in it,
 * triggers the login callback.
 */
public String  _getvehicles() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
String _postdata = "";
__c.ToastMessageShow("Downloading Vehicle List...",__c.False);
_vehicledownloadinprogress = __c.True;
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job1._initialize(ba,"GetVehicles",fleetwebservicecalls.this);
_postdata = "UserName="+encodeFormValue(_username)+"&Password="+encodeFormValue(_password);
_job1._poststring(_serverurl+"/GetVehicles",_postdata);
return "";
}
// SAX end-element handler for the GetVehicles response
public String  _getvehicles_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
String _mtext = "";
_mtext = "";
_mtext = _text.ToString();
switch (BA.switchObjectToInt(_name,"VehicleId","RegNo","Description","Group","VehicleList","ArrayOfVehicleList")) {
case 0:
// Each VehicleId starts a new `_vehicle`, so the RegNo, Description and Group that follow belong
// to it.
_currentvehicle = new com.Zalsalor.fleet.fleetwebservicecalls._vehicle();
_currentvehicle.Initialize();
_currentvehicle.VehicleId = _mtext;
 break;
case 1:
_currentvehicle.RegNo = _mtext;
 break;
case 2:
_currentvehicle.Description = _mtext;
 break;
case 3:
_currentvehicle.Group = _mtext;
 break;
case 4:
// On each closing VehicleList element, the same object goes into both lists.
_downloadedvehicles.Add((Object)(_currentvehicle));
_vehicletext.Add((Object)(_currentvehicle));
 break;
case 5:
// no vehicle element was received at all: treat as a failed login
if (_currentvehicle.VehicleId== null) { 
_vehicledownloadinprogress = __c.True;
__c.ToastMessageShow("Error logging in...",__c.False);
__c.CallSubNew(getActivityBA(),_module,_eventname+"_LoadLogin");
 }else if((_currentvehicle.VehicleId).equals("") == false) { 
_vehicledownloadinprogress = __c.False;
__c.ToastMessageShow("Vehicle Download Complete",__c.False);
__c.CallSubNew(getActivityBA(),_module,_eventname+"_VehicleListReceived");
 }else {
_vehicledownloadinprogress = __c.True;
__c.ToastMessageShow("Vehicle Download Failed",__c.False);
 };
 break;
}
;
return "";
}
/**
 * Must be called before any request, because it creates the BA and stores the callback target and
 * event-name prefix. It initialises only the two downloaded lists; `_vehicletext` and `_triptext`
 * are initialised in `_jobdone` before each parse.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mymodulewebservicecalls,String _myeventname) throws Exception{
innerInitialize(_ba);
_module = _mymodulewebservicecalls;
_eventname = _myeventname;
_downloadedvehicles.Initialize();
_downloadedtrips.Initialize();
return "";
}
/**
 * Completion handler for all three jobs. A failed job only shows a toast, and nothing resets the
 * busy flag it set. A successful one is parsed synchronously with the job name as the event
 * prefix.
 */
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _inp = null;
anywheresoftware.b4a.objects.SaxParser _parser = null;
if (_job._success==__c.False) { 
__c.ToastMessageShow("Failed",__c.False);
 }else {
_inp = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_inp = _job._getinputstream();
_parser = new anywheresoftware.b4a.objects.SaxParser();
_parser.Initialize(ba);
// the event prefix passed to Parse selects the matching *_EndElement handler
switch (BA.switchObjectToInt(_job._jobname,"GetVehicles","GetVehiclePosition","GetTrips")) {
case 0:
// Both lists and the current vehicle are cleared before each parse, so a new response replaces
// earlier results rather than appending, and one with no vehicle counts as a failed login.
_downloadedvehicles.Initialize();
_vehicletext.Initialize();
_currentvehicle = new com.Zalsalor.fleet.fleetwebservicecalls._vehicle();
_parser.Parse((java.io.InputStream)(_inp.getObject()),"GetVehicles");
 break;
case 1:
// A reply with no VehicleId leaves it empty, which counts as a failed download.
_currentvehicledetails = new com.Zalsalor.fleet.fleetwebservicecalls._vehicledetails();
// Initialize sets VehicleId to "", so the equals check in the handler never meets null.
_currentvehicledetails.Initialize();
_parser.Parse((java.io.InputStream)(_inp.getObject()),"GetVehiclePosition");
 break;
case 2:
// Trip lists are cleared, but `_currenttrip` is not replaced, so a reply with no trips leaves the
// previous trip in place for the final check.
_downloadedtrips.Initialize();
_triptext.Initialize();
_parser.Parse((java.io.InputStream)(_inp.getObject()),"GetTrips");
 break;
}
;
 };
// Runs on both success and failure, after parsing has finished with the stream.
_job._release();
return "";
}
/**
 * One trip row. Fields stay null until Initialize sets them all to "". toString delegates to
 * BA.TypeToString.
 */
public static class _trip{
public boolean IsInitialized;
public String VehicleId;
public String TripId;
public String StartTime;
public String EndTime;
public String Distance;
public String EndLocation;
public void Initialize() {
IsInitialized = true;
VehicleId = "";
TripId = "";
StartTime = "";
EndTime = "";
Distance = "";
EndLocation = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Latest state of one vehicle. All values are kept as the raw strings from the XML, with no
 * parsing into numbers or times.
 */
public static class _vehicledetails{
public boolean IsInitialized;
public String VehicleId;
public String Longitude;
public String Latitude;
public String IgnStatus;
public String LastPosTime;
public String Heading;
public String Speed;
public String LastMessage;
public String LastMessageTime;
public String Odometer;
public String Odometertime;
public String Location;
public void Initialize() {
IsInitialized = true;
VehicleId = "";
Longitude = "";
Latitude = "";
IgnStatus = "";
LastPosTime = "";
Heading = "";
Speed = "";
LastMessage = "";
LastMessageTime = "";
Location = "";
Odometer = "";
Odometertime = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * One vehicle in the list. A new instance leaves VehicleId null until Initialize runs, and the
 * GetVehicles root handler relies on that null.
 */
public static class _vehicle{
public boolean IsInitialized;
public String VehicleId;
public String RegNo;
public String Description;
public String Group;
public void Initialize() {
IsInitialized = true;
VehicleId = "";
RegNo = "";
Description = "";
Group = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
