/*
 * Class with no fields or methods, so its instances carry no data.
 */
package com.garrotor.data.model.response

class IapAnnouncement
