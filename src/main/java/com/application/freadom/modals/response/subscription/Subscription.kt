package com.application.freadom.modals.response.subscription

class Subscription
