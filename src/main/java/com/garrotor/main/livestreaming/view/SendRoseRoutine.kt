package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.response.LiveStream

///////////////////////////////////////////////////////////////////////////
//                      Implementation for SendRose
///////////////////////////////////////////////////////////////////////////
suspend fun sendRoseRoutine(act: LiveRoomAct, stream: LiveStream, user: LiveRoomUser)
{
    try
    {
        act.showProgress()
        // API call to send a rose to the user
        act.vm.sendRose(stream.id.toString(), user.id)
    }
    catch (e: Exception)
    {
        try
        {
            act.hideProgress()
            act.sendRoseRequestResponse(false, user)
        }
        catch (ignored: Exception) { }
        return
    }

    // The success response below runs only after the request succeeded.
    try
    {
        // just emit response
        act.sendRoseRequestResponse(true, user)

        act.hideProgress()
    }
    catch (e: Exception) { }
}
