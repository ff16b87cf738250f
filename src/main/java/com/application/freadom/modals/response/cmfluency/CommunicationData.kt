/*
 * Declares an empty class with no properties or members.
 */
package com.application.freadom.modals.response.cmfluency

class CommunicationData
